package GarmeRen.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the CustomLayout service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link CustomLayout} interface.
 * </p>
 *
 */
@ProviderType
public class CustomLayoutImpl extends CustomLayoutBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. All methods that expect a custom layout model instance should use the {@link CustomLayout} interface
	 * instead.
	 */
}
