// Stand-in for kotlinx-coroutines' future continuation handler (renamed into valvovia): the continuation that a
// future resumes, dropped once it is cancelled.
package valvovia.futures

import kotlin.coroutines.Continuation

class FutureContinuationHolder(@JvmField var cont: Continuation<*>?)
