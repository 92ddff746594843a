/*
 * Adds nothing; its data is only what TopUpKBZResponse declares.
 */
package com.lanretia.legacyastrology.dto;

public class QandAKBZResponse extends TopUpKBZResponse {
}
