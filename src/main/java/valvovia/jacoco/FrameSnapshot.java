/*
 * Holds one stack-map frame as arrays of local and stack types and replays it into an ASM
 * MethodVisitor as an uncompressed frame.
 */
package valvovia.jacoco;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.core.internal.flow.IFrame;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public final class FrameSnapshot implements IFrame {
    /**
     * Null locals make accept a no-op, so this shared instance writes no frame.
     */
    public static final FrameSnapshot EMPTY = new FrameSnapshot(null, null);
    public final Object[] locals;
    public final Object[] stack;

    public FrameSnapshot(Object[] locals, Object[] stack) {
        this.locals = locals;
        this.stack = stack;
    }

    // Drops the given number of trailing entries, then the slot following each long or double.
    public static Object[] compactLocals(int newLocalsCount, List oldLocals) {
        final List result = new ArrayList(oldLocals);
        result.subList(oldLocals.size() - newLocalsCount, oldLocals.size()).clear();
        for (int i = (oldLocals.size() - newLocalsCount) - 1; 0 <= i; i--) {
            final Object type = oldLocals.get(i);
            if (type == Opcodes.LONG || type == Opcodes.DOUBLE) {
                result.remove(i + 1);
            }
        }
        return result.toArray();
    }

    @Override
    public final void accept(MethodVisitor mv) {
        if (locals != null) {
            mv.visitFrame(Opcodes.F_NEW, locals.length, locals, stack.length, stack);
        }
    }
}
