package app.community.ui

// A library branch split out of AuthFunctionRef.kt because it is written against R8/internal names
// (AndroidComposeView internals) and can't compile here; kept out of the build. The lines below are the first
// commit's, verbatim, inside one block comment so the file cannot break the build.
/*
import b1.b_2
import c1.d_2
import v1.t_2

// AuthFunctionRef.invoke, kinds other than 0 to 2
        else -> t_2.d(receiver as t_2, p1 as b_2, p2 as d_2)
*/
