package unnamed

/** Asks the user for a login form field that the credentials do not cover. */
interface FieldPrompter {
    suspend fun prompt(label: String, secret: Boolean): String
}
