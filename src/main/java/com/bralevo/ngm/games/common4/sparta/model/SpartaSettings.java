/*
 * A Settings type of Sparta's own that adds nothing to what it inherits.
 */
package com.bralevo.ngm.games.common4.sparta.model;

import com.bralevo.ngm.games.common4.core.model.Settings;

public class SpartaSettings extends Settings {
}
