package neat.com.lotapp.Models.PublicBean.Position;

/**
 * 域信息
 */

public class PublicDomainBean extends PublicPosition{
}
