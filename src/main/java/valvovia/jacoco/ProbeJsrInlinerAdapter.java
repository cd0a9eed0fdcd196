/*
 * Collects a whole method as an ASM tree with no next visitor, then inlines its JSR/RET
 * subroutines when the method ends. It marks labels with JaCoCo's flow analysis and replays the
 * result through a MethodProbesAdapter into the stored probes visitor. When the class adapter
 * tracks frames, an AnalyzerAdapter sits between the replay and the probes adapter and is handed
 * to it.
 */
package valvovia.jacoco;

import org.jacoco.core.internal.flow.ClassProbesAdapter;
import org.jacoco.core.internal.flow.ClassProbesAdapterAccess;
import org.jacoco.core.internal.flow.LabelFlowAnalyzer;
import org.jacoco.core.internal.flow.MethodProbesAdapter;
import org.jacoco.core.internal.flow.MethodProbesVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.AnalyzerAdapter;
import org.objectweb.asm.commons.JSRInlinerAdapter;

public final class ProbeJsrInlinerAdapter extends JSRInlinerAdapter {
    public final ClassProbesAdapter classAdapter;
    public final MethodProbesVisitor visitor;

    public ProbeJsrInlinerAdapter(
            ClassProbesAdapter classAdapter, int access, String name, String desc,
            String signature, String[] exceptions, MethodProbesVisitor visitor) {
        super(Opcodes.ASM9, null, access, name, desc, signature, exceptions);
        this.classAdapter = classAdapter;
        this.visitor = visitor;
    }

    @Override
    public final void visitEnd() {
        super.visitEnd();

        LabelFlowAnalyzer.markLabels(this);
        final MethodProbesAdapter probesAdapter = new MethodProbesAdapter(this.visitor,
                this.classAdapter);
        // The AnalyzerAdapter computes frames as instructions pass through, and setAnalyzer lets
        // the probes adapter read them when it places probes.
        if (ClassProbesAdapterAccess.trackFrames(this.classAdapter)) {
            final AnalyzerAdapter analyzer = new AnalyzerAdapter(
                    ClassProbesAdapterAccess.name(this.classAdapter),
                    super.access, super.name, super.desc, probesAdapter);
            probesAdapter.setAnalyzer(analyzer);
            this.visitor.accept(this, analyzer);
        } else {
            this.visitor.accept(this, probesAdapter);
        }
    }

    // Skips variables whose range labels were not marked by the flow analysis.
    @Override
    public final void visitLocalVariable(final String name, final String descriptor, final String signature, final Label start,
            final Label end, final int index) {
        if (start.info != null && end.info != null) {
            super.visitLocalVariable(name, descriptor, signature, start, end, index);
        }
    }

    /**
     * A line-number entry is dropped when its start label carries no info, for the same reason as
     * local variables above.
     */
    @Override
    public final void visitLineNumber(final int line, final Label start) {
        if (start.info != null) {
            super.visitLineNumber(line, start);
        }
    }
}
