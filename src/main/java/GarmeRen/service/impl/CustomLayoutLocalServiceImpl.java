package GarmeRen.service.impl;

import GarmeRen.service.base.CustomLayoutLocalServiceBaseImpl;

import aQute.bnd.annotation.ProviderType;

/**
 * The implementation of the custom layout local service.
 *
 * <p>
 * All custom methods for the service go here. Never reference this class directly: use {@link GarmeRen.service.CustomLayoutLocalServiceUtil} or the {@link GarmeRen.service.CustomLayoutLocalService} interface.
 * </p>
 */
@ProviderType
public class CustomLayoutLocalServiceImpl
	extends CustomLayoutLocalServiceBaseImpl {
}
