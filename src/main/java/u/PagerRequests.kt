@file:Suppress("ClassName")

package u

/** What a pager scroll request captures: the holder of the pager ([t.c_2]). */
class h0_2(@JvmField val t: t.c_2)
