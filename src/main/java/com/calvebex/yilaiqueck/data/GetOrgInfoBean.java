/*
 * Declares a Serializable type with no fields or methods; its instances carry no data.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class GetOrgInfoBean implements Serializable {
}
