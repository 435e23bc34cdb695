package app.ixlelia.ui

// Library branches split out of MultiLambda.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.UtilsKt
import io.github.jan.supabase.gotrue.providers.builtin.OTP
import io.github.jan.supabase.network.KtorSupabaseHttpClient
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.Realtime

// MultiLambda.invoke, kinds 11-18 (supabase-kt internal config lambdas under R8 names)
            11->{
                SupabaseClientBuilder.a((p1 as sa.i_2))
            }

            12->{
                SupabaseClientBuilder.c(p1)
            }

            13->{
                UtilsKt.a((p1 as sa.i_2))
            }

            14->{
                OTP.a((p1 as OTP.Config))
            }

            15->{
                KtorSupabaseHttpClient.a((p1 as s5.d_2))
            }

            16->{
                KtorSupabaseHttpClient.c((p1 as p5.b_2))
            }

            17->{
                PostgresChangeFilter.a(p1)
            }

            18->{
                Realtime.Config.a((p1 as r5.e_2))
            }

// MultiLambda.invoke, kind 25 (kotlinx-serialization JSON polymorphic registration, R8 names)
            25->{
                val builder = p1 as pa.a_2
                // The names are registered with IndexedProvider 19 to 23 in this order. Renaming
                // or reordering one without its index pairs a name with the wrong provider.
                pa.a_2.b(builder, "JsonPrimitive", sa.q_2(IndexedProvider(19)), 12)
                pa.a_2.b(builder, "JsonNull", sa.q_2(IndexedProvider(20)), 12)
                pa.a_2.b(builder, "JsonLiteral", sa.q_2(IndexedProvider(21)), 12)
                pa.a_2.b(builder, "JsonObject", sa.q_2(IndexedProvider(22)), 12)
                pa.a_2.b(builder, "JsonArray", sa.q_2(IndexedProvider(23)), 12)
                return Unit
            }
*/
