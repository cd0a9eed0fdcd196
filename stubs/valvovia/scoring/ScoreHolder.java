// Stand-in for a library's scored entry (renamed into valvovia): higher scores sort first.
package valvovia.scoring;

public class ScoreHolder {
    public final double score;

    public ScoreHolder(double score) {
        this.score = score;
    }
}
