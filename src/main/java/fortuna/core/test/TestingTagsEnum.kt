package fortuna.core.test

/**
 * Test tags of the app's Compose nodes.
 */
enum class TestingTagsEnum(val text: String) {
    PrematchLeague("prematch_league")
}
