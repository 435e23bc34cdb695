package util

/** The number-format helpers of the detail, under the name the ingredient rows use. */
typealias Formatting = components.SharedHelpers
