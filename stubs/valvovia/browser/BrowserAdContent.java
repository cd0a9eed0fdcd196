// Stand-in for the Smaato SDK's in-app browser content (an internal renamed into valvovia): keeps
// the url it is handed.
package valvovia.browser;

public class BrowserAdContent {
    public String url;
}
