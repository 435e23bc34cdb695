package base

/** kotlin.Unit under the name the Java lambdas return it by. */
class VoidValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
