/*
 * Declares nothing of its own, so Gson fills only the fields inherited from TopUpKBZResponse.
 */
package com.lanretia.legacyastrology.dto;

public class BookPaymentKBZresponse extends TopUpKBZResponse {
}
