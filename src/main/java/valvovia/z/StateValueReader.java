package valvovia.z;

import androidx.compose.runtime.MutableState;

/** A state's value, read outside its caller. */
public final class StateValueReader {
    private StateValueReader() {
    }

    public static Object read(MutableState<?> state) {
        return state.getValue();
    }
}
