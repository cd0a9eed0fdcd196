/*
 * Pairs an atom type code with its payload in a ParsableByteArray, as a leaf of the tree.
 */
package valvovia.mp4;

import androidx.media3.common.util.ParsableByteArray;

import valvovia.atom.Atom;

public final class LeafAtom extends Atom {

    public final ParsableByteArray data;

    public LeafAtom(int type, ParsableByteArray data) {
        super(type, 3);
        this.data = data;
    }
}
