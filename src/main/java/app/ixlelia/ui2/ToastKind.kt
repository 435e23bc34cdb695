package app.ixlelia.ui2

/** What a toast reports; it picks the toast's icon, title and colours. */
enum class ToastKind {
    Success,
    Info,
    Error,
}
