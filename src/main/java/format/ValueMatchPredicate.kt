package format

/* Test if the function returns the expected value. */
class ValueMatchPredicate(val expected: Any?, val function: DispatchFunction): ValuePredicate {
    /**
     * Uses structural equality, so a null expected value matches a null result.
     */
    override fun test(arg: Any?) = function(arg) == expected
}
