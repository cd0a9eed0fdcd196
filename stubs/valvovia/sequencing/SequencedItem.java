// Stand-in for a library's sequenced entry (renamed into valvovia): sorted by its sequence number.
package valvovia.sequencing;

public class SequencedItem {
    public final int sequence;

    public SequencedItem(int sequence) {
        this.sequence = sequence;
    }
}
