package alnera.ru.ctv.hbbTeletarget;

/** The teletarget page's script callbacks. */
public final class HbbTeletarget$1 {
    public static void onScriptResult(HbbTeletarget teletarget, String result) {
        teletarget.setLastScriptResult(result);
    }
}
