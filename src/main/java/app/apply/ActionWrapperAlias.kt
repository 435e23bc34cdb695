package app.apply

/** [ActionWrapper] under the name the compiled settings card builds it by. */
typealias a0_2 = ActionWrapper
