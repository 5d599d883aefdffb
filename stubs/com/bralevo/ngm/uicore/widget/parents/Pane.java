// Stand-in for the slot engine: a plain container widget.
package com.bralevo.ngm.uicore.widget.parents;

import com.bralevo.ngm.uicore.widget.ParentWidget;

public class Pane extends ParentWidget {
}
