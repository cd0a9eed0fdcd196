package valvovia.state

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a value that the screen follows. */
class StateHolder(val state: MutableStateFlow<Float> = MutableStateFlow(0f))
