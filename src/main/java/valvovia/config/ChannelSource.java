package valvovia.config;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.config.ConfigRepositoryImpl;
import alnera.ru.domain.models.config.ConfigData;

/** The channels of one pack of each config, bound to the pack's id. */
public final class ChannelSource implements Function1 {
    public final String packId;

    public ChannelSource(String packId) {
        this.packId = packId;
    }

    @Override
    public final Object invoke(Object config) {
        return ConfigRepositoryImpl.selectPackChannels(this.packId, (ConfigData) config);
    }
}
