package com.lanretia.legacyastrology.model;

import com.lanretia.legacyastrology.dto.SectorQuestionKBZRespone;

/**
 * Adds nothing to SectorQuestionKBZRespone; it has exactly the inherited fields and methods.
 */
public class QandAKBZ extends SectorQuestionKBZRespone {
}
