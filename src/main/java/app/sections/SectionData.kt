package app.sections

/**
 * The data a [SectionBlock.DataSectionBlock] builds its sections from.
 */
interface SectionData
