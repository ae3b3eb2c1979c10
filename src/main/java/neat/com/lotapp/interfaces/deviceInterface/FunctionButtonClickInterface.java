/*
 * One callback that passes the NeatStateFunctionBtn that was clicked.
 */
package neat.com.lotapp.interfaces.deviceInterface;

import neat.com.lotapp.component.NeatStateFunctionBtn;

public interface FunctionButtonClickInterface {
    void  didClickFunctionButton(NeatStateFunctionBtn button);
}
