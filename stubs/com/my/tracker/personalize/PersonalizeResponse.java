// Stand-in for the myTracker SDK's PersonalizeResponse (an analytics service): a value that its calls pass on.
package com.my.tracker.personalize;

public class PersonalizeResponse {
}
