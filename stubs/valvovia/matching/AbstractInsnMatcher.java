// Stand-in for JaCoCo's instruction matcher (package-private in the analysis filters; renamed into valvovia): it
// walks the opcodes after its cursor, skipping labels, line numbers and frames, and drops the cursor (null) at the
// first instruction that does not match.
package valvovia.matching;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public abstract class AbstractInsnMatcher {
    public AbstractInsnNode cursor;

    public void startAt(MethodNode methodNode) {
        cursor = methodNode.instructions.getFirst();
        skipNonOpcodes();
    }

    public void nextIs(int opcode) {
        next();
        if (cursor != null && cursor.getOpcode() != opcode) {
            cursor = null;
        }
    }

    public void nextIsInvoke(int opcode, String owner, String name, String descriptor) {
        nextIs(opcode);
        if (cursor == null) {
            return;
        }
        MethodInsnNode method = (MethodInsnNode) cursor;
        if (!owner.equals(method.owner) || !name.equals(method.name) || !descriptor.equals(method.desc)) {
            cursor = null;
        }
    }

    public void nextIsField(int opcode, String owner) {
        nextIs(opcode);
        if (cursor != null && !owner.equals(((FieldInsnNode) cursor).owner)) {
            cursor = null;
        }
    }

    private void next() {
        if (cursor == null) {
            return;
        }
        cursor = cursor.getNext();
        skipNonOpcodes();
    }

    private void skipNonOpcodes() {
        while (cursor != null && cursor.getOpcode() == -1) {
            cursor = cursor.getNext();
        }
    }
}
