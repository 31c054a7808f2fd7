package jumps

/** The screen the jump navigation tells of the jump scrolled to: the jump detail, which selects it. */
interface JumpSelectionListener
