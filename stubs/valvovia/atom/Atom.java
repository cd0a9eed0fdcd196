// Stand-in for the MP4 extractor's box base class (an ExoPlayer/media3 internal renamed into valvovia):
// a box type code and its four-character name.
package valvovia.atom;

public abstract class Atom {

    public final int type;

    public final int kind;

    public Atom(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    /** The four characters of a box type code, e.g. 0x6D6F6F76 gives "moov". */
    public static String typeToString(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return typeToString(type);
    }
}
