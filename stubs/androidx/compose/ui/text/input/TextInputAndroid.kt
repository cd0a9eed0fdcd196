// Stand-ins for Compose UI's Android text input (Compose UI for Android is not on Maven Central): the input method
// manager and the text input service of a view.
package androidx.compose.ui.text.input

import android.view.View

class InputMethodManagerImpl(val view: View)

class TextInputServiceAndroid(val view: View)
