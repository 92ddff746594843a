package com.lanretia.legacyastrology.model;

import com.lanretia.legacyastrology.dto.SectorQuestionRespone;

/**
 * Adds nothing to SectorQuestionRespone; it has exactly the inherited fields and methods.
 */
public class QandA extends SectorQuestionRespone {
}
