package common

import app.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [CoroutineTask] built as the suspend block that `launch` takes. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SuspendBlock(first: Any?, second: Any?, completion: Continuation<Any?>?, index: Int): suspend CoroutineScope.() -> Unit =
    CoroutineTask(first, second, completion, index) as suspend CoroutineScope.() -> Unit
