package alnera.ru.common.ui.base

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import valvovia.indexedcallbacks.IndexedSupplier

/** The app's colours in its compose screens. */
data class AppColors(val background: Color, val surface: Color, val accent: Color, val text: Color)

/** The app's text styles in its compose screens. */
data class AppTypography(val title: TextStyle, val body: TextStyle)

/** The dark TV palette of the app's screens */
fun defaultColors() = AppColors(Color(0xFF1E2A38), Color(0xFF2C3E50), Color(0xFF3498DB), Color.White)

fun defaultTypography() = AppTypography(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold), TextStyle(fontSize = 16.sp))

@Suppress("UNCHECKED_CAST")
val LocalAppColors = staticCompositionLocalOf(IndexedSupplier(11) as () -> AppColors)

@Suppress("UNCHECKED_CAST")
val LocalAppTypography = staticCompositionLocalOf(IndexedSupplier(12) as () -> AppTypography)
