// Stand-in for Compose's Modifier.testTag: the tag is not kept.
package unnamed;

public final class TestTags {
    public static UiModifier testTag(UiModifier modifier, String tag) {
        return modifier;
    }
}
