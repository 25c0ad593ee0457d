/*
 * Receives position results: replace, append, or a failure signal.
 */
package com.quanoto.feipai.app.presenter.position;

import com.quanoto.feipai.app.beans.PositionEntity;

public interface IPositionView {

    void setPositionData(PositionEntity data);

    void addPositionData(PositionEntity data);

    void setPositionFail();
}
