/*
 * Maps one argument to a result chosen by kind: list item ids, truncated integer quotients,
 * animation spec pairs, calls on a b2.j_2 receiver, a serializer entry string and nullable
 * conversions. Kinds without a case, such as 11 through 18 and 25, land in the else branch, which
 * expects an m.l_2. Kinds 6, 8 and 27 return Unit after their side effects, and the rest yield the
 * value of the when.
 */
package app.ixlelia.ui

import app.ixlelia.theme.DirectionalOffset
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.gotrue.providers.builtin.OTP
import io.github.jan.supabase.network.KtorSupabaseHttpClient
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.Realtime
import m.a
import m.c
import sa.a
import sa.b
import sa.c
import sa.d

/**
 * Single-argument lambdas selected by [kind]: list keys, animated content
 * transitions, semantics, client configuration and JSON serializer setup.
 */
class MultiLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?) : Any? {
        return when(kind){
            0-> {
                ((p1 as IxleliaPostSummary).id)
            }

            1-> {
                ((p1 as IxleliaCategory).id)
            }

            // Pairs an enter built from n.e_2.n with 200 and an exit built with 140; unlike kinds
            // 7 and 24 it adds no slide.
            2-> {
                m.u_2(
                    m.z_2.b(n.e_2.n(200, 0, null, 6), 2),
                    m.z_2.c(
                        n.e_2.n(
                            140,
                            0,
                            null,
                            6
                        ), 2
                    )
                )
            }

            3-> {
                ((p1 as IxleliaCategory).id)
            }

            4-> {
                ((p1 as IxleliaPostSummary).id)
            }

            // Integer division truncates, so 0 through 4 give 0 and 12 gives 2.
            5-> {
                (p1 as Int/ 5)
            }

            6-> {
                b2.t_2.e((p1 as b2.j_2), 0)
                return Unit
            }

            // Same shape as kind 24, but with 240 for enter and slide, 140 for exit, and
            // ScopedSlideOffset built with 0 instead of 1.
            7-> {
                val scope = p1 as m.l_2
                val enter = m.z_2.b(n.e_2.n(240, 0, null, 6), 2)
                val slideSpec = n.e_2.n(240, 0, null, 6)
                val offset = ScopedSlideOffset(scope, 0)
                val slide = a1.d_2(offset, 1)
                val slideEnter = enter.a(m.e0(m.p0_2(null, m.n0_2(slide, slideSpec), null, null, null, 61)))
                val exit = m.z_2.c(n.e_2.n(140, 0, null, 6), 2)
                m.u_2(slideEnter, exit)
            }

            8->{
                b2.t_2.d((p1 as b2.j_2), "Tema oscuro")
                return Unit
            }

            9->{
                ((p1 as IxleliaPostSummary).id)
            }

            10->{
                ((p1 as IxleliaUserProduct).id)
            }

            // Tries l4.c_2.T first; only when that is null does it fall back to na.d_2, and only
            // if ra.a1_2.g accepts the argument, otherwise the result is null.
            19->{
                (l4.c_2.T(p1 as i7.d_2)?: if(ra.a1_2.g(p1))na.d_2(p1) else null)
            }

            // Same fallback as kind 19; a non-null result goes through l0.e0.k0 and null is
            // returned unchanged.
            20->{
                (l4.c_2.T((p1 as i7.d_2))?: if(ra.a1_2.g(p1))na.d_2(p1) else null)?.let { l0.e0.k0(it) }
            }

            21->{
                p1 as Int
            }

            // Truncating division by 8, so 17 gives 2; kind 23 does the same.
            22->{
                (p1 as Int/ 8)
            }

            23->{
                (p1 as Int / 8)
            }

            24->{
                val scope = p1 as m.l_2
                val enter = m.z_2.b(n.e_2.n(260, 0, null, 6), 2)
                val slideSpec = n.e_2.n(260, 0, null, 6)
                val offset = ScopedSlideOffset(scope, 1)
                val slide = a1.d_2(offset, 1)
                val slideEnter = enter.a(m.e0(m.p0_2(null, m.n0_2(slide, slideSpec), null, null, null, 61)))
                val exit = m.z_2.c(n.e_2.n(160, 0, null, 6), 2)
                m.u_2(slideEnter, exit)
            }

            // Produces the name, a colon, then the element's string form, with the name written by
            // ta.g0_2.a into the same builder rather than appended directly.
            26->{
                (p1 as Map.Entry<*, *>).let { (key, value) ->
                    val name = key as String
                    val element = value as sa.n_2
                    buildString {
                        ta.g0_2.a(name, this)
                        append(':')
                        append(element)
                    }
                }
            }

            27-> {
                (p1 as sa.i_2).b = true
                (p1 as sa.i_2).d = true
                (p1 as sa.i_2).c = true
                (p1 as sa.i_2).a = true
                return Unit
            }

            // Safe cast: anything that is not an x9.s_2, null included, yields null instead of
            // throwing.
            28-> {
                (p1 as s6.g_2?) as? x9.s_2
            }

            else -> {
                // dark is true only when scope.c() is greater than scope.a(), so 3 and 1 give true
                // and equal values give false; it goes to both DirectionalOffset instances, with 1
                // for enter and 2 for exit.
                val scope = p1 as m.l_2
                val dark = (scope.c() as Number).toInt() > (scope.a() as Number).toInt()
                val enter = m.z_2.b(n.e_2.n(240, 0, null, 6), 2)
                val enterSpec = n.e_2.n(240, 0, null, 6)
                val enterOffset = DirectionalOffset(1, dark)
                val enterSlide = a1.d_2(enterOffset, 1)
                val slideEnter = enter.a(m.e0(m.p0_2(null, m.n0_2(enterSlide, enterSpec), null, null, null, 61)))
                val exit = m.z_2.c(n.e_2.n(160, 0, null, 6), 2)
                // The exit uses 160 for its base spec and a separate 180 spec for the slide built
                // by a0.g0_2 with 24.
                val exitSpec = n.e_2.n(180, 0, null, 6)
                val exitOffset = DirectionalOffset(2, dark)
                val exitSlide = a0.g0_2(24, exitOffset)
                val slideExit = exit.a(m.f0(m.p0_2(null, m.n0_2(exitSlide, exitSpec), null, null, null, 61)))
                m.u_2(slideEnter, slideExit)
            }
        }
    }
}
