/*
 * Implements a set of suspendable bodies in one class, where the index given at construction picks
 * which body invokeSuspend runs. A caller invokes the object with an argument and a continuation.
 * invoke then builds a fresh copy through create, carrying over the captured first and second
 * values, and starts it. Each body is a two-step state machine: state 0 runs up to one suspending
 * call, setting state to 1 beforehand and returning the suspension marker if the call suspends,
 * and a resume re-enters at state 1 to finish the remaining work. Several bodies then update a
 * view model's ui state by copying the current value with changed fields.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app

import aa.emit
import aa.i
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.AnimationSpec
import app.ixlelia.ui.u1_2
import com.teltevex.ixlelia.data.model.AppUpdateInfo
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import k0.x0_2
import o6.f
import r.b
import screens.remainingSeconds
import storage.storageContext
import u6.i_2
import app.ixlelia.viewmodel.CalculatorViewModel
import app.ixlelia.viewmodel.IxleliaUiState
import x9.w0_2

/**
 * first and second hold the values each body reads. For indexes 5 and 11, create fills first with
 * the invocation argument, which is why first is a var.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    completion: s6.d_2<Any?>?,
    @JvmField val index: Int
) : i_2(2, completion), c7.n_2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first run, 1 once a suspending call has been
     * started. Any other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var state: Int = 0

    /**
     * Used by bodies whose first value comes from the invocation argument rather than from
     * capture; first starts as null and create assigns it afterwards.
     */
    constructor(second: Any?, completion: s6.d_2<Any?>?, index: Int) : this(null, second, completion, index)

    /**
     * Maps each index to a new instance with the same captured values, cast to the types that body
     * expects, so a mismatched value throws ClassCastException here rather than inside the body.
     * Any index not listed yields an instance with index 29, which runs the final branch of
     * invokeSuspend.
     */
    override fun create(s: Any?, continuation: s6.d_2<*>): s6.d_2<Unit> {
        return when (index) {
            // The argument s becomes first, the scope later handed to the stored block.
            5 -> CoroutineTask(second as c7.n_2<Any?, Any?, Any?>, continuation as s6.d_2<Any?>, 5).also { it.first = s }
            7 -> CoroutineTask(first as n.d_2, second as x0_2<Boolean>, continuation as s6.d_2<Any?>, 7)
            8 -> CoroutineTask(first as x0_2<Boolean>, second as x0_2<Int>, continuation as s6.d_2<Any?>, 8)
            // Here s is the item the body emits.
            11 -> CoroutineTask(second as aa.i_2<Any?>, continuation as s6.d_2<Any?>, 11).also { it.first = s }
            14 -> CoroutineTask(first as AppUpdateInfo, second as CalculatorViewModel, continuation as s6.d_2<Any?>, 14)
            15 -> CoroutineTask(first as CalculatorViewModel, second as String, continuation as s6.d_2<Any?>, 15)
            16 -> CoroutineTask(first as CalculatorViewModel, second as CommunityRecipeDraftInput, continuation as s6.d_2<Any?>, 16)
            17 -> CoroutineTask(first as CalculatorViewModel, second as IxleliaUserProfile, continuation as s6.d_2<Any?>, 17)
            else -> CoroutineTask(first as r.l_2, second as r.h_2, continuation as s6.d_2<Any?>, 29)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance per call keeps each run's state separate, so repeated invocations never
        // resume one another's state.
        val task = create(p1, p2 as s6.d_2<*>) as CoroutineTask
        return when (index) {
            // these bodies never finish, so the caller always sees a suspension
            1, 2, 4 -> {
                task.invokeSuspend(Unit)
                t6.a_2.COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on index and then on state. Setting state to 1 before each suspending call
     * matters: when the call suspends and later resumes this method, the body skips the work
     * already done and continues after the call.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = t6.a_2.COROUTINE_SUSPENDED
        when (index) {
            5 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val scope = first as x9.w_2
                    val block = second as c7.n_2<Any?, Any?, Any?>
                    state = 1
                    // The block receives the scope and this task as its continuation, so its
                    // completion resumes here at state 1.
                    if (block.invoke(scope, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            7 -> {
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val animatable = first as n.d_2
                        val target = 1.0f
                        // The spec comes from n.e_2.n with 1000 and 300; the cast below expects it
                        // to be an AnimationSpec<Float>.
                        val spec = n.e_2.n(1000, 300, null, 4)
                        state = 1
                        // The flag in second is set only after animateTo returns, whether it
                        // finished without suspending or resumed at state 1.
                        if (suspend { animatable.animateTo(target, spec as AnimationSpec<Float>) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> l4.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (second as x0_2<Boolean>).value = true
            }
            8 -> {
                val running = first as x0_2<Boolean>
                val seconds = second as x0_2<Int>
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        if (running.value) {
                            // A stopped timer, or a remaining count of zero or less, ends the body
                            // before any wait starts.
                            if (remainingSeconds(seconds) <= 0) return Unit
                            state = 1
                            // x9.y_2.j is called with 1000L and this task; if it suspends, the
                            // loop below is reached on resumption.
                            if (x9.y_2.j(1000L, this) === suspended) return suspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> l4.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // counts down once per second until it reaches zero or is stopped
                while (true) {
                    // Worked case: if remainingSeconds yields 1, the value becomes 0, the next
                    // line clears running, and the following check returns Unit. With 3, it
                    // becomes 2 and another 1000L wait starts.
                    seconds.value = remainingSeconds(seconds) - 1
                    if (seconds.value <= 0) running.value = false
                    // The first else belongs to the remaining-seconds check and the second to the
                    // running check; both end the body.
                    if (running.value) if (remainingSeconds(seconds) > 0) {
                        state = 1
                        if (x9.y_2.j(1000L, this) === suspended) return suspended
                    } else {
                        return Unit
                    } else {
                        return Unit
                    }
                }
            }
            11 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val item = first
                    val collector = second as aa.i_2<Any?>
                    state = 1
                    if (collector.emit(item, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            14 -> {
                val viewModel = second as CalculatorViewModel
                val update = first as AppUpdateInfo
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        // Forced updates skip this step. For the others, the latest version code
                        // goes to u1_2 and is run through l6.b_2.D with the storage context of the
                        // local store's source.
                        if (!update.isForced) {
                            val store = viewModel.localStore
                            val latestVersionCode = update.latestVersionCode
                            state = 1
                            if (l6.b_2.D(storageContext(store.source), u1_2(latestVersionCode, null), this) === suspended) return suspended
                        }
                    }
                    1 -> l4.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // In both cases availableUpdate is then cleared, retrying while i returns false,
                // so each copy is built from the latest value read.
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.i(current, (current as IxleliaUiState).copy(availableUpdate = null))) {
                        return Unit
                    }
                }
            }
            15 -> {
                val viewModel = first as CalculatorViewModel
                val uiState = viewModel.uiState
                val outcome: Any?
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        // Marks the request as in progress and clears old messages before the
                        // repository call, so the ui state then shows only this attempt's result.
                        while (true) {
                            val current = uiState.value
                            if (uiState.i(
                                    current,
                                    (current as IxleliaUiState).copy(
                                        infoMessage = null,
                                        isSendingPasswordReset = true,
                                        errorMessage = null
                                    )
                                )
                            ) break
                        }
                        val auth = viewModel.authRepository
                        // Leading and trailing whitespace is removed before sending.
                        val email = (second as String).trim().toString()
                        state = 1
                        outcome = auth.sendPasswordReset(email, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        l4.c_2.V(result)
                        // On resumption the outcome is the f field of the value passed in.
                        outcome = (result as o6.n_2).f
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    val current = uiState.value
                    // An outcome of type o6.m_2 selects the error message and clears the info
                    // message, while any other outcome does the reverse. The in-progress flag is
                    // reset either way.
                    val failed = outcome is o6.m_2
                    if (uiState.i(
                            current,
                            (current as IxleliaUiState).copy(
                                infoMessage = if (!failed) "Si el correo tiene una cuenta, recibir\u00e1s instrucciones para recuperar el acceso." else null,
                                isSendingPasswordReset = false,
                                errorMessage = if (failed) "No pudimos enviar el correo. Revis\u00e1 la direcci\u00f3n y reintent\u00e1." else null
                            )
                        )
                    ) break
                }
            }
            16 -> {
                val viewModel = first as CalculatorViewModel
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val store = viewModel.localStore
                        val input = second as CommunityRecipeDraftInput
                        state = 1
                        // The ui state is updated only after saveDraft completes, so a draft shown
                        // there has already gone through the store.
                        if (store.saveDraft(input, this) === suspended) return suspended
                    }
                    1 -> l4.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val uiState = viewModel.uiState
                // second is read again because the earlier local exists only inside state 0.
                val input = second as CommunityRecipeDraftInput
                while (true) {
                    val current = uiState.value
                    if (uiState.i(
                            current,
                            (current as IxleliaUiState).copy(
                                infoMessage = "Borrador guardado autom\u00e1ticamente.",
                                recipeDraft = input
                            )
                        )
                    ) {
                        return Unit
                    }
                }
            }
            17 -> {
                val profile = second as IxleliaUserProfile
                val viewModel = first as CalculatorViewModel
                val outcome: Any?
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val uiState = viewModel.uiState
                        while (true) {
                            val current = uiState.value
                            if (uiState.i(
                                    current,
                                    (current as IxleliaUiState).copy(
                                        infoMessage = null,
                                        isSavingProfile = true,
                                        errorMessage = null
                                    )
                                )
                            ) break
                        }
                        val profiles = viewModel.profileRepository
                        state = 1
                        // The outcome is taken directly when saveProfile does not suspend, or from
                        // the resumed value at state 1.
                        outcome = profiles.saveProfile(profile, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        l4.c_2.V(result)
                        outcome = (result as o6.n_2).f
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    val failed = outcome is o6.m_2
                    if (uiState.i(
                            current,
                            (current as IxleliaUiState).copy(
                                infoMessage = if (!failed) "Cambios guardados en tu perfil." else null,
                                userProfile = (if (failed) profile else outcome) as IxleliaUserProfile,
                                isSavingProfile = false,
                                errorMessage = if (failed) "No pudimos guardar tus datos. Intent\u00e1 de nuevo." else null
                            )
                        )
                    ) {
                        return Unit
                    }
                }
            }
            else -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val interactions = first as r.l_2
                    val interaction = second as r.h_2
                    state = 1
                    // The interaction is passed to b on interactions, with this task resuming at
                    // state 1 if the call suspends.
                    if (interactions.b(interaction, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Bodies that break out of their update loop, or finish a state-1 resume without a return
        // of their own, end here with Unit.
        return Unit
    }
}
