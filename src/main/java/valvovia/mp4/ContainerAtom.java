/*
 * Node of an atom tree that keeps its child leaf atoms and child container atoms in separate
 * lists, together with a size. Lookups scan one list in insertion order and return the first child
 * whose integer type code matches, or null when none does. toString prints the type name followed
 * by both child lists.
 */
package valvovia.mp4;

import java.util.ArrayList;
import java.util.Arrays;

import valvovia.atom.Atom;

public final class ContainerAtom extends Atom {

    public final long size;

    public final ArrayList<LeafAtom> leaves;

    public final ArrayList<ContainerAtom> containers;

    public ContainerAtom(int type, long size) {
        super(type, 3);
        this.size = size;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    /**
     * Only direct children are searched; nested containers are not descended into, and a duplicate
     * type returns the earliest added.
     */
    public final ContainerAtom findContainer(int type) {
        ArrayList containers = this.containers;
        int size = containers.size();
        for (int index = 0; index < size; index++) {
            ContainerAtom containerAtom = (ContainerAtom) containers.get(index);
            if (containerAtom.type == type) {
                return containerAtom;
            }
        }
        return null;
    }

    /**
     * Same first-match, direct-children-only scan as findContainer, over the leaves list; an empty
     * list gives null.
     */
    public final LeafAtom findLeaf(int type) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int index = 0; index < size; index++) {
            LeafAtom leafAtom = (LeafAtom) leaves.get(index);
            if (leafAtom.type == type) {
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
