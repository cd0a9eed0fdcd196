package alnera.ru.ctv.hbbTeletarget;

/** The teletarget page's script callbacks. */
public final class HbbTeletargetCallbacks {
    public static void onScriptResult(HbbTeletarget teletarget, String result) {
        teletarget.setLastScriptResult(result);
    }
}
