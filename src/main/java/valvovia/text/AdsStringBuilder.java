package valvovia.text;

/** Appends a label, a value and a suffix to a log line. */
public final class AdsStringBuilder {
    public static void appendLabeledValue(StringBuilder sb, String label, long value, String suffix) {
        sb.append(label).append(value).append(suffix);
    }
}
