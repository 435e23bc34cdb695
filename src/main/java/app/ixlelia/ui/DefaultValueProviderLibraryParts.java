package app.ixlelia.ui;

// Library branches split out of DefaultValueProvider.java because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider;
import io.github.jan.supabase.gotrue.providers.builtin.Phone;

// DefaultValueProvider.invoke, cases 16 and 17 (supabase-kt auth provider configs under R8 names)
            case 16:
                return DefaultAuthProvider.Config.a();
            case 17:
                return Phone.Channel.a();
*/
