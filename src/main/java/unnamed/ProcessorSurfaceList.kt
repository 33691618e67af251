package unnamed

/** Groups four section states, each defaulting to its empty value. */
data class FormSections(
    val firstSection: FirstSection = FirstSection(),
    val secondSection: SecondSection = SecondSection(),
    val thirdSection: ThirdSection = ThirdSection(),
    val fourthSection: FourthSection = FourthSection(),
) {
    /**
     * The labels here don't match the property names, so logs will show these labels.
     */
    override fun toString(): String =
        "getSessionProcessorSurfaceList(values=$firstSection, asInterface=$secondSection, valueOf=$thirdSection, asBinder=$fourthSection)"
}
