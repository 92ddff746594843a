package com.lanretia.legacyastrology.model;

import com.lanretia.legacyastrology.dto.SectorQuestionResponeMy;

/**
 * Adds nothing to SectorQuestionResponeMy; it has exactly the inherited fields and methods.
 */
public class QandAMy extends SectorQuestionResponeMy {
}
