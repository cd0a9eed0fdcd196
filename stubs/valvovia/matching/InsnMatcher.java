// Stand-in for JaCoCo's instruction matcher (renamed into valvovia): the plain matcher.
package valvovia.matching;

public class InsnMatcher extends AbstractInsnMatcher {
}
