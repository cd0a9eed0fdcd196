// Stand-in for the AdColony SDK's static root under another renamed name: the same state as AdSystem's.
package valvovia.core;

public class SdkRuntime extends AdSystem {
}
