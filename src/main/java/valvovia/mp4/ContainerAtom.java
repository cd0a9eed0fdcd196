package valvovia.mp4;

import java.util.ArrayList;
import java.util.Arrays;

import valvovia.atom.Atom;

/**
 * Node of the box tree. It holds only its direct leaf and container children, each list in the
 * order children were added.
 */
public final class ContainerAtom extends Atom {

    public final long size;

    public final ArrayList<LeafAtom> leaves;

    public final ArrayList<ContainerAtom> containers;

    public ContainerAtom(int i, long j) {
        super(i, 3);
        this.size = j;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    /**
     * Returns the first direct child container with the given type code, or null if none matches.
     * Grandchildren are not searched.
     */
    public final ContainerAtom findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ContainerAtom containerAtom = (ContainerAtom) arrayList.get(i2);
            if (containerAtom.type == i) {
                return containerAtom;
            }
        }
        return null;
    }

    /**
     * Applies the same first-match, null-if-absent rule to the direct leaf children.
     */
    public final LeafAtom findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LeafAtom leafAtom = (LeafAtom) arrayList.get(i2);
            if (leafAtom.type == i) {
                return leafAtom;
            }
        }
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return Atom.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
