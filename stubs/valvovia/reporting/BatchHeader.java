// Stand-in for the AdColony SDK's report batch header (renamed into valvovia): its index.
package valvovia.reporting;

public class BatchHeader {
    public final String index;

    public BatchHeader(String index) {
        this.index = index;
    }
}
