package GarmeRen.model.impl;

import GarmeRen.model.CustomLayout;
import GarmeRen.service.CustomLayoutLocalServiceUtil;

import aQute.bnd.annotation.ProviderType;

@ProviderType
public abstract class CustomLayoutBaseImpl extends CustomLayoutModelImpl
	implements CustomLayout {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this class directly. All methods that expect a
	 * custom layout model instance should use the {@link CustomLayout} interface
	 * instead.
	 */

	@Override
	public void persist() {
		// isNew decides the path: new instances go through add, which also forces the new flag;
		// all others go through update.
		if (this.isNew()) {
			CustomLayoutLocalServiceUtil.addCustomLayout(this);
		}
		else {
			CustomLayoutLocalServiceUtil.updateCustomLayout(this);
		}
	}

}
