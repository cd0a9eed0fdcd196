package alnera.ru.domain.usecases

import alnera.ru.domain.utils.LogD
import com.google.android.gms.tasks.Task

/** The start's step that hears how a task it set going ended. */
class OnCreateUseCase {
    companion object {
        @JvmStatic
        fun onTaskComplete(task: Task<*>) {
            if (task.isSuccessful) LogD.d("OnCreateUseCase", "task done: ${task.result}")
            else LogD.e("OnCreateUseCase", "task failed: ${task.exception}")
        }
    }
}
