package session

import app.auth.AuthState

/** No session: nobody is signed in (after sign-out or when none was stored). */
data object SignedIn : AuthState

/** The session is still loading or cannot be checked. */
data object SignedOut : AuthState
