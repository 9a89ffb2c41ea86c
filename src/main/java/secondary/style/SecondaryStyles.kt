package secondary.style

/** The secondary screens' text styles: one header style and the body styles. */
data class SecondaryStyles(
    val headerStyle: HeaderStyle,
    val bodyStyle: BodyStyle
)
